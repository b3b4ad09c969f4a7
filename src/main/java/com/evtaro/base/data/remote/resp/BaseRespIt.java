/*
 * Contract for judging a decoded response: success, expired token, and a message for failures.
 */
package com.evtaro.base.data.remote.resp;

public interface BaseRespIt {

	boolean isRightCodeResponse();

	boolean isTokenOutTime();

	String getErrorCodeMsg();
}
