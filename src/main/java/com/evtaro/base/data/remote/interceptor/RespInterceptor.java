/*
 * Encrypts each outgoing body and decrypts successful response bodies, both through EncryptUtils.
 * intercept runs encrypt, proceeds down the chain, and then passes the response to decrypt.
 * Interceptors later in the chain therefore see the encrypted request and encrypted response,
 * while the code that reads the final response sees plaintext.
 */
package com.evtaro.base.data.remote.interceptor;

import android.util.Log;

import com.evtaro.base.utils.Constants;
import com.evtaro.base.utils.EncryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RespInterceptor implements Interceptor {
    private static final String TAG = "RespInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = encrypt(request);
        return decrypt(chain.proceed(request));
    }

    private Response decrypt(Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE bytes loads the whole body into the buffer. Reading from a
            // clone then leaves that buffer intact.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // The platform default charset is used unless the Content-Type names a charset.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String content = buffer.clone().readString(charset);
            String decString = EncryptUtils.Decrypt(content);
            MediaType newType = body.contentType();
            // The replacement body keeps the original media type. Responses that are not
            // successful skip decryption and pass through as received.
            ResponseBody newBody = ResponseBody.create(newType, decString);
            response = response.newBuilder().body(newBody).build();
            if (Constants.DEBUG)
                Log.i(TAG, decString);
        }
        return response;
    }

    public Request encrypt(Request request) throws IOException {

        RequestBody body = request.body();
        String encString = null;
        // For multipart bodies only part 0 is encrypted, and it is sent as the form field
        // "_sdata". Part 1 is copied unchanged, and the body type is set to multipart/form-data.
        if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;
            RequestBody requestBody = multipartBody.part(0).body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String content = buffer.readString(Charset.forName("utf-8"));
            encString = EncryptUtils.Encrypt(content);
            MultipartBody multipartBodyNew = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("_sdata", encString)
                    .addPart(multipartBody.part(1))
                    .build();
            request = request.newBuilder().post(multipartBodyNew).build();
        } else {
            // Any other body is read as UTF-8 and replaced by its ciphertext with the same content
            // type.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String content = buffer.readString(Charset.forName("utf-8"));
            encString = EncryptUtils.Encrypt(content);
            RequestBody requestBody = RequestBody.create(body.contentType(),
                    encString);
            request = request.newBuilder().post(requestBody).build();
        }
        return request;
    }
}
