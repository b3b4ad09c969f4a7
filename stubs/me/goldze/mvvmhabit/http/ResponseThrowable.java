package me.goldze.mvvmhabit.http;

/**
 * Stands in for MVVMHabit's ResponseThrowable: a failed request, with the message to show the user.
 */
public class ResponseThrowable extends Exception {
    public String message;

    public ResponseThrowable(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
