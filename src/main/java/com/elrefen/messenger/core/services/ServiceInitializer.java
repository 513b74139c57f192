/*
 * Gathers the AndroidSDataService and InternalBackupService into one read-only set of
 * InitializableService and exposes it as the public services field.
 */
package com.elrefen.messenger.core.services;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.InitializableService;
import unnamed.InternalBackupService;

public final class ServiceInitializer {

  public final Set<InitializableService> services;

  public ServiceInitializer(final AndroidSDataService androidSData,
                            final InternalBackupService internalBackupService
  ) {
    // The unmodifiable wrapper makes add and remove throw UnsupportedOperationException; if both
    // arguments are equal objects, the set holds a single entry.
    this.services = Collections.unmodifiableSet(
      new HashSet<InitializableService>() {{
        add(androidSData);
        add(internalBackupService);
      }});
  }
}
