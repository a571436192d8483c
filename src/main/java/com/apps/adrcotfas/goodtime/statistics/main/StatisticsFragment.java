/*
 * Hilt-injected fragment hosted by the statistics activity, with no behavior of its own.
 */
package com.apps.adrcotfas.goodtime.statistics.main;

public class StatisticsFragment
extends HiltFragment {
}
