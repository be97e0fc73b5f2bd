/*
 * Runs the public-IP country lookup as a coroutine body whose invokeSuspend does all the work
 * synchronously: a blocking GET to AreaLimitHelper.lookupUrl, reading the "cc" field of the JSON
 * reply, and setting AreaLimitHelper.inRestrictedArea when that code is in restrictedCountries.
 * create and invoke each build a fresh instance holding the given scope; invoke then runs
 * invokeSuspend on the caller's thread and returns Unit.
 */
package app.config;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

// Looks up the country of the device's public IP and flags restricted areas.
@DebugMetadata(c = "com.tb.privacyapplock.utils.AreaLimitHelperPA$initData$1", f = "AreaLimitHelperPA.kt", l = {}, m = "invokeSuspend")
public final class CountryLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public CountryLookupCoroutine(Continuation<? super CountryLookupCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CountryLookupCoroutine coroutine = new CountryLookupCoroutine((Continuation) continuation);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        CountryLookupCoroutine coroutine = new CountryLookupCoroutine((Continuation) continuation);
        coroutine.scope = coroutineScope;
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when obj is a failed Result; AreaLimitHelper.lookupCountry
        // passes Unit.INSTANCE, which goes through.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(AreaLimitHelper.lookupUrl);
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            // execute() blocks the current thread until a response arrives; network failures throw
            // and land in the catch below.
            Response response = new OkHttpClient().newCall(request).execute();
            ResponseBody body = response.body();
            String responseData = body != null ? body.string() : null;
            if (responseData == null) {
                responseData = "";
            }
            // A 2xx status alone is not enough: the code must be exactly 200 and the body
            // non-empty. optString gives an empty string when "cc" is absent, which is not in the
            // list, while a reply of {"cc":"CN"} sets the flag. The flag is only ever set to true
            // here, never cleared.
            if (response.isSuccessful() && response.code() == 200 && responseData.length() > 0) {
                String countryCode = new JSONObject(responseData).optString("cc");
                if (AreaLimitHelper.restrictedCountries.contains(countryCode)) {
                    AreaLimitHelper.inRestrictedArea = true;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
