/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package de.lanvoza.meteroid;

public class DataBindingTriggerClass {
}
