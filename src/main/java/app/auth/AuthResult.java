package app.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's answer to a security report: whether it was taken, its result code and the values
 * it sent back.
 */
public class AuthResult {
    public boolean success;
    public String resultCode;
    /**
     * Never null on a new instance. The converter adds the server's values to it.
     */
    public Map<String, String> resultData = new HashMap<>();
}
