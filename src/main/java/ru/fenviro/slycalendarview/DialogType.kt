/*
 * Defines exactly two dialog kinds as enum constants: DATE and DATE_TIME.
 */
package ru.fenviro.slycalendarview

enum class DialogType {
    DATE,
    DATE_TIME
}
