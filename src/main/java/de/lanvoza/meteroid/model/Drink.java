/*
 * Holds one drink parsed from a server JSON object; id, name and price must all be present or the
 * constructor throws JSONException, and none of them can change afterwards.
 */
package de.lanvoza.meteroid.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Drink {
    private final int id;
    private final String name;
    private final double price;

    public Drink(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        price = json.getDouble("price");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
