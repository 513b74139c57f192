package com.elrefen.messenger.datamodel.db.version;

public class Moment extends Content {
	public Moment() {
		// feed item type of a moment
		type = 35;
	}

}
