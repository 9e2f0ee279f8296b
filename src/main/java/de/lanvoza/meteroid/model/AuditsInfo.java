/*
 * Builds one period's audit report from the server's JSON. The three sums are copied as given, and
 * each element of the "audits" array becomes an Audit, kept in the array's order.
 */
package de.lanvoza.meteroid.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The audits of one period, with the sums of its deposits and payments.
 */
public class AuditsInfo {
    /**
     * The sums come from the server and are not recomputed from the audits. A missing key makes
     * the constructor throw JSONException.
     */
    private final double depositsSum;
    private final double paymentsSum;
    private final double sum;
    private final List<Audit> audits = new ArrayList<>();

    public AuditsInfo(JSONObject json) throws JSONException {
        depositsSum = json.getDouble("deposits_sum");
        paymentsSum = json.getDouble("payments_sum");
        sum = json.getDouble("sum");
        JSONArray array = json.getJSONArray("audits");
        for (int i = 0; i < array.length(); i++) {
            audits.add(new Audit(array.getJSONObject(i)));
        }
    }

    public double getDepositsSum() {
        return depositsSum;
    }

    public double getPaymentsSum() {
        return paymentsSum;
    }

    public double getSum() {
        return sum;
    }

    public List<Audit> getAudits() {
        return audits;
    }
}
