/*
 * Declares how ArticleConsumptionFragmentNew receives its injected dependencies.
 */
package com.norrovia.pv.newcode.home.fragment.article;

public interface ArticleConsumptionFragmentNew_GeneratedInjector {
  void injectArticleConsumptionFragmentNew(ArticleConsumptionFragmentNew articleConsumptionFragmentNew);
}
