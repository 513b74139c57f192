package unnamed

/**
 * Whether the contacts feature is on for this app.
 */
class ContactsFeatureStatus(@JvmField val enabled: Boolean)
