/*
 * Holds a response's message, taskMessage and data, with a Gson adapter turning any JSON found
 * under data into one String.
 */
package com.ixlelix.change.model.response.fitTools;

public class BaseRespBean {
    private String message;
    /** The payload as JSON text: the decrypted string of an encrypted answer, or a plain answer's object/array written back as JSON. */
    @com.google.gson.annotations.JsonAdapter(JsonText.class)
    private String data;
    private String taskMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    /**
     * write emits the String as a JSON string, so an object read in is written back quoted rather
     * than as an object.
     */
    static final class JsonText extends com.google.gson.TypeAdapter<String> {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, String value) throws java.io.IOException {
            out.value(value);
        }

        @Override
        public String read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            com.google.gson.JsonElement e = com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(in);
            // JSON null gives null; a primitive gives its bare text, e.g. 12 becomes "12"; an
            // object or array gives compact JSON, e.g. {"a":1} becomes the text {"a":1}.
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }
}
