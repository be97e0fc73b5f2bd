/*
 * Builds the built-in server list by parsing a JSON literal with Gson into ServerListBeanPA.
 * ServerConfig wraps the shared instance in a lazy, so the parse runs only once, on the first
 * fallback.
 */
package app.applock.home;

import com.google.gson.Gson;
import com.tb.privacyapplock.v.ServerListBeanPA;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultServerListProvider extends Lambda<ServerListBeanPA>
        implements Function0<ServerListBeanPA> {
    public static final DefaultServerListProvider instance =
            new DefaultServerListProvider();

    public DefaultServerListProvider() {
        super(0);
    }

    @Override
    public ServerListBeanPA invoke() {
        // The literal holds a pa_server array of two entries with six keys each. Gson fills only
        // bean fields that match these keys, skips unmatched keys and tolerates the extra
        // whitespace and newlines around values.
        return new Gson().fromJson("\n" +
                "{\n" +
                "  \"pa_server\": [\n" +
                "    {\n" +
                "      \"pa_account\": \"chacha20-ietf-poly1305\",\n" +
                "      \"pa_port\": 7324,  \n" +
                "      \"pa_password\": \"YOUR_SERVER_PASSWORD\",  \n" +
                "      \"pa_coun\": \"Korea\", \n" +
                "      \"pa_city\": \"Seoul\", \n" +
                "      \"pa_ip\": \"203.0.113.10\"  \n" +
                "    },    \n" +
                "    {\n" +
                "      \"pa_account\": \"chacha20-ietf-poly1305\",\n" +
                "      \"pa_port\": 7324,\n" +
                "      \"pa_password\": \"YOUR_SERVER_PASSWORD\",\n" +
                "      \"pa_coun\": \"United States\",  \n" +
                "      \"pa_city\": \"Los Angeles\",\n" +
                "      \"pa_ip\": \"203.0.113.20\"\n" +
                "    }\n" +
                "  ]\n" +
                "}     \n", ServerListBeanPA.class);
    }
}
