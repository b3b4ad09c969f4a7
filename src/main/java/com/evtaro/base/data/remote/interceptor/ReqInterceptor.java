/*
 * Rewrites each outgoing request body into a JSON envelope. The original JSON goes under "_ddata",
 * and a device and session header built by buildHdata goes under "_hdata". The request is then
 * rebuilt as a POST carrying that envelope. Multipart requests get the same treatment for their
 * first part, and their second part is carried over unchanged. Any failure, including a body that
 * is not valid JSON, is rethrown as IOException, so OkHttp reports it like a network failure.
 */
package com.evtaro.base.data.remote.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.req.Hdata;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.base.utils.Constants;
import com.evtaro.base.utils.SystemUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

public class ReqInterceptor implements Interceptor {
	private static final String TAG = "ReqInterceptor";
	/**
	 * Kept for buildHdata, which needs it to read the Android id and the package name.
	 */
	private Context mContext;
	public ReqInterceptor(Context context) {
		this.mContext = context;
	}
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		request = wrap(request);
		return chain.proceed(request);
	}

	public Request wrap(Request request) throws IOException {
		try {
			Gson gson = new Gson();
			JSONObject postJson = new JSONObject();
			RequestBody body = request.body();
			if (body instanceof MultipartBody) {
				MultipartBody multipartBody = (MultipartBody) body;
				// Only part 0 is treated as the JSON payload. The rebuilt body holds just the new
				// part 0 and the old part 1, so a multipart body with a single part fails at
				// part(1) and ends up as an IOException.
				RequestBody requestBody = multipartBody.part(0).body();
				Buffer buffer = new Buffer();
				requestBody.writeTo(buffer);
				String content = buffer.readString(Charset.forName("utf-8"));

				// An empty body gives an envelope with only "_hdata", because "_ddata" is added
				// only when content was read.
				if (!TextUtils.isEmpty(content)) {
					JSONObject jsonText = new JSONObject(content);
					postJson.put("_ddata", jsonText);
				}

				Hdata hdata = buildHdata(mContext);
				String hs = gson.toJson(hdata);
				JSONObject jsonHeader = new JSONObject(hs);
				postJson.put("_hdata", jsonHeader);

				MediaType mediaType = requestBody.contentType();

				RequestBody requestBodyNew = RequestBody.create(mediaType,
						postJson.toString());
				MultipartBody multipartBodyNew = new MultipartBody.Builder()
						.addPart(MultipartBody.Part.create(requestBodyNew))
						.addPart(multipartBody.part(1)).build();

				// post() sets the method to POST whatever the original request used.
				request = request.newBuilder().post(multipartBodyNew).build();
			} else {
				Buffer buffer = new Buffer();
				body.writeTo(buffer);
				String content = buffer.readString(Charset.forName("utf-8"));
				if (!TextUtils.isEmpty(content)) {
					JSONObject jsonText = new JSONObject(content);
					postJson.put("_ddata", jsonText);
				}
				Hdata hdata = buildHdata(mContext);
				String hs = gson.toJson(hdata);
				JSONObject jsonHeader = new JSONObject(hs);
			
				postJson.put("_hdata", jsonHeader);
				MediaType mediaType = body.contentType();
				RequestBody requestBody= RequestBody.create(mediaType,
						postJson.toString());

				request = request.newBuilder().post(requestBody).build();
				// Logs the URL and the envelope exactly as built, and only when the debug flag is
				// on.
				if (Constants.DEBUG) {
					Log.i(TAG, request.url().toString());
					Log.i(TAG, postJson.toString());
				}
			}
			return request;
		} catch (Throwable tr) {
			throw new IOException(tr);
		}

	}

	/**
	 * Built fresh for every request, so the token and device code reflect the repository at call
	 * time. noncestr is the current time in milliseconds, so two requests get the same value only
	 * if they fall in the same millisecond.
	 */
	private Hdata buildHdata(Context context) {
		IUserRepository userRepository=Injection.getUserRepository();
		Hdata hdata = new Hdata();
		hdata.setUtoken(userRepository.getToken());
		hdata.setAndid(SystemUtil.getAndroidId(context));
		hdata.setAndserial(Build.SERIAL);
		hdata.setChanno(AppUtils.getChannel());
		hdata.setMfrs(Build.MANUFACTURER);
		hdata.setModel(Build.MODEL);
		hdata.setOscode(String.valueOf(Build.VERSION.SDK_INT));
		hdata.setPkgname(context.getPackageName());
		hdata.setDevcode(userRepository.getDevcode());
		hdata.setNoncestr(String.valueOf(System.currentTimeMillis()));

		return hdata;
	}
}
