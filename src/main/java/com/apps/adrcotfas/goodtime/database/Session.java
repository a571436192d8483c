/*
 * Empty type; the view-model test uses instances only to compare identity.
 */
package com.apps.adrcotfas.goodtime.database;

public class Session {
}
