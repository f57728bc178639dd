/*
 * Declares one method taking a ConsumptionStoryHighlightActivityNew; whatever implements this
 * interface decides what it injects into that activity.
 */
package com.norrovia.pv.newcode.home.activity.highlights;

public interface ConsumptionStoryHighlightActivityNew_GeneratedInjector {
  void injectConsumptionStoryHighlightActivityNew(
      ConsumptionStoryHighlightActivityNew consumptionStoryHighlightActivityNew);
}
