// Stand-in for Cling's UpnpResponse: status of a failed UPnP call.
package org.fourthline.cling.model.message;

public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResponseDetails() {
        // Cling writes the code, a space, then the message, without parentheses.
        return "(" + statusCode + ") " + statusMessage;
    }
}
