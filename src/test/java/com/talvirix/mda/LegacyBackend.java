package com.talvirix.mda;

import java.net.URI;

import replacement.backend.ReplacementBackend;

/**
 * Starts the replacement backend where the older version's base URL (R.string.baseUrlWIFI and
 * baseUrl3G) points: 127.0.0.1 on that URL's port.
 */
public final class LegacyBackend {

	private LegacyBackend() {
	}

	public static ReplacementBackend start(String baseUrl) throws Exception {
		return new ReplacementBackend().start(URI.create(baseUrl).getPort());
	}
}
