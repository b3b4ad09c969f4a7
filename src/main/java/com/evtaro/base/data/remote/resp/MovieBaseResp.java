/*
 * Response envelope pairing the "_hdata" header with the "_ddata" business part. Success needs
 * header errcode 0 and business code 100.
 */
package com.evtaro.base.data.remote.resp;

public class MovieBaseResp<T> implements BaseRespIt {
	private HeaderResp _hdata;
	private BizResp<T> _ddata;
    @Override
	public boolean isRightCodeResponse(){       
    	return _hdata.errcode == 0 && _ddata.code == 100;
	}

    @Override
   	public boolean isTokenOutTime(){     
    	// Only header errcode -3 or -4 makes this true. A null header gives false.
    	return _hdata != null && (_hdata.errcode == -3 || _hdata.errcode == -4);
   	}

    @Override
    public String getErrorCodeMsg() {
        // A header error message takes priority over the business codemsg.
        if(_hdata.errcode!=0){
            return _hdata.errmsg;
        }
        return _ddata.codemsg;
    }

    public boolean isBusinessError() {
        return get_hdata()!=null&&
                get_hdata().errcode == 0 && get_ddata()!=null&&get_ddata().code != 100;
    }

    public HeaderResp get_hdata() {
        return _hdata;
    }

    public BizResp get_ddata() {
        return _ddata;
    }
}
