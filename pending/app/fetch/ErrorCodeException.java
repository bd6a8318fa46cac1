/*
 * Config exception carrying an integer code; the message-only constructor stores -1 as the code,
 * while every other constructor stores the code it receives.
 */
package app.fetch;

public final class ErrorCodeException extends ConfigException {
    public final int code;

    public ErrorCodeException(int i, String str) {
        super(str);
        this.code = i;
    }

    public ErrorCodeException(int i, String str, ErrorCodeException errorCodeException) {
        super(str, errorCodeException);
        this.code = i;
    }

    public ErrorCodeException(String str) {
        super(str, 0);
        this.code = -1;
    }

    public ErrorCodeException(int i, String str, int j) {
        super(str, 0);
        this.code = i;
    }
}
