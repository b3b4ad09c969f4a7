/*
 * Header of each response envelope. errcode 0 means the header passed; otherwise errmsg carries
 * the reason.
 */
package com.evtaro.base.data.remote.resp;

public class HeaderResp{
	 public int errcode;
	    public String errmsg;
}
