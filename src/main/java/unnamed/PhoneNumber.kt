package unnamed

/**
 * A phone number of the device's contacts: the id of its contact data row and the number.
 */
data class PhoneNumber(val id: String, val number: String)
