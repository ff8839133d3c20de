package mh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Minified name of OkHttp's OkHttpClient, here for its Builder ({@code a_2}), whose settings the
 * app writes as fields: {@code c_3} interceptors, {@code h}/{@code i} follow redirects / SSL
 * redirects, {@code x}/{@code y}/{@code z} call/connect/read timeouts in milliseconds (the
 * Builder's field order: interceptors third, the two redirect flags eighth and ninth, the four
 * timeouts from the 24th).
 * {@link a_2#build()} hands them to the real OkHttpClient.Builder.
 */
public final class s_2 {

    private s_2() {
    }

    public static final class a_2 {
        public final List<Interceptor> c_3 = new ArrayList<>();
        public boolean h = true;
        public boolean i = true;
        public int x = 0;
        public int y = 10_000;
        public int z = 10_000;

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .followRedirects(h)
                    .followSslRedirects(i)
                    .callTimeout(x, TimeUnit.MILLISECONDS)
                    .connectTimeout(y, TimeUnit.MILLISECONDS)
                    .readTimeout(z, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : c_3) {
                builder.addInterceptor(interceptor);
            }
            return builder.build();
        }
    }
}
