/*
 * Empty data type for calls whose reply needs no fields beyond MovieBaseResp.
 */
package com.evtaro.work.data.remote.resp;

public class VoidResult {
}
