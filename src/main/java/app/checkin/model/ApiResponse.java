/*
 * Generic response envelope: status code, message, wallet extension and a typed model payload.
 */
package app.checkin.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public UserWallet ext;
    public static boolean constantFlag(boolean input, String text) { return false; }

    public T model;
}
