package de.lanvoza.meteroid.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One booking: a deposit (no drink) or a purchase, with the change it made to the balance.
 */
public class Audit {
    private final String timestamp;
    private final double difference;
    private final String drinkName;

    public Audit(JSONObject json) throws JSONException {
        timestamp = json.getString("created_at");
        difference = json.getDouble("difference");
        drinkName = json.isNull("drink") ? null : json.getString("drink");
    }

    public String getTimestamp() {
        return timestamp;
    }

    public double getDifference() {
        return difference;
    }

    /** The drink bought, or null for a deposit. */
    public String getDrinkName() {
        return drinkName;
    }
}
