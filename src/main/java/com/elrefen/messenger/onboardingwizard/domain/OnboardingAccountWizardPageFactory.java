/*
 * Holds the account wizard page provider and defines the dashboard, history and error sections of
 * the account flow.
 */
package com.elrefen.messenger.onboardingwizard.domain;

import unnamed.AccountWizardPageProvider;

public class OnboardingAccountWizardPageFactory {

  public enum AccountFlowViewSection {
    DASHBOARD,
    HISTORY,
    ERROR;
  }

  public final AccountWizardPageProvider pageProvider;

  public OnboardingAccountWizardPageFactory(AccountWizardPageProvider pageProvider) {
    this.pageProvider = pageProvider;
  }
}
