/*
 * Holds a user, either built empty for creation or parsed from the server's JSON. The setters let
 * a screen edit it before Connection.saveUser sends every field back. saveUser POSTs while getId()
 * is still -1 and PATCHes otherwise, and since id has no setter, the server's id arrives only in
 * the User passed to saveUser's callback.
 */
package de.lanvoza.meteroid.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user of the drinks server. A new user, not yet saved on the server, has the id -1.
 */
public class User {
    private int id = -1;
    private String name = "";
    private String email = "";
    private double balance;
    private boolean active = true;
    private boolean audit;
    private boolean redirect;

    public User() {
    }

    public User(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        // A JSON null email becomes "", so a parsed user never holds a null email. Every other key
        // must hold a value of its type, or JSONException is thrown.
        email = json.isNull("email") ? "" : json.getString("email");
        balance = json.getDouble("balance");
        active = json.getBoolean("active");
        audit = json.getBoolean("audit");
        redirect = json.getBoolean("redirect");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public boolean getRedirect() {
        return redirect;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }
}
