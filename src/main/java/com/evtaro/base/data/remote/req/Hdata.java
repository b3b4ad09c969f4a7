/*
 * Plain bean that Gson turns into the "_hdata" object ReqInterceptor adds to every request. Field
 * names become the JSON keys, so renaming a field changes what the server receives. Every value is
 * a string, including the SDK level and the millisecond nonce.
 */
package com.evtaro.base.data.remote.req;

public class Hdata {
	private String utoken;
	private String andid;
	private String andserial;
	/**
	 * buildHdata in ReqInterceptor leaves mac, imei and imsi unset, so they stay null. Gson skips
	 * null fields by default, so those keys are absent from the sent JSON.
	 */
	private String mac;
	private String imei;
	private String imsi;
	private String channo;
	private String mfrs;
	private String model;
	private String oscode;
	private String devcode;
	private String noncestr;
	private String pkgname;

	public String getUtoken() {
		return utoken;
	}

	public void setUtoken(String utoken) {
		this.utoken = utoken;
	}

	public String getAndid() {
		return andid;
	}

	public void setAndid(String andid) {
		this.andid = andid;
	}

	public String getAndserial() {
		return andserial;
	}

	public void setAndserial(String andserial) {
		this.andserial = andserial;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getChanno() {
		return channo;
	}

	public void setChanno(String channo) {
		this.channo = channo;
	}

	public String getMfrs() {
		return mfrs;
	}

	public void setMfrs(String mfrs) {
		this.mfrs = mfrs;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getOscode() {
		return oscode;
	}

	public void setOscode(String oscode) {
		this.oscode = oscode;
	}

	public String getDevcode() {
		return devcode;
	}

	public void setDevcode(String devcode) {
		this.devcode = devcode;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getPkgname() {
		return pkgname;
	}

	public void setPkgname(String pkgname) {
		this.pkgname = pkgname;
	}
}
