package com.ibm.wps.auth.tai;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a JSON object into its scalar values with {@link JsonTokenizer}; the values of a nested
 * object are kept under "outer/inner" keys, and arrays as their JSON text.
 */
public class JsonParser {

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public void parse(String json) throws IOException {
        values.clear();
        try {
            read(new JsonTokenizer(json.trim()));
        } catch (RuntimeException e) {
            throw new IOException("invalid JSON: " + json, e);
        }
    }

    private void read(JsonTokenizer tok) {
        boolean hasMore = !tok.isEmpty();
        while (hasMore) {
            hasMore = tok.scanNextToken();
            if (tok.isValueComposed() && tok.getValue().startsWith("{")) {
                read(tok.getValueAsToken());
            } else {
                values.put(tok.getKey(), tok.getValue());
            }
        }
    }

    /** The value under a key ("outer/inner" in a nested object), or null. */
    public String getValue(String key) {
        return values.get(key);
    }

    public Map<String, String> getValues() {
        return values;
    }
}
