/*
 * Gson target for a response body that carries only a "message" string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("message")
    public String message;
}
