/*
 * Handles a phone-numbers request by checking contact read permissions first, then loading the
 * numbers in a coroutine tied to the view lifecycle and replying through the responder with either
 * the list or an error.
 */
package unnamed

import com.elrefen.web.bridge.Empty
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.FetchPhoneNumbersResponse
import com.elrefen.web.bridge.Message

class FetchPhoneNumbersDataHandler(
    private val responder: MessageSender,
    private val permissions: ContactsPermissions,
    private val phoneNumbersSource: PhoneNumbersProvider,
    private val coroutineLauncher: FragmentLifecycleLauncher
) : MessageHandler<Empty> {
    override fun handle(message: Message<Empty>) {
        // Without permission it replies UNAUTHORIZED at once and returns, so the provider is never
        // invoked.
        if (!permissions.systemPermissionsManager.hasAllPermissions(ContactsPermissions.readPermissions)) {
            responder.sendMessage(
                message.createErrorResponse(ErrorType.UNAUTHORIZED, "Contact permissions are not granted")
            )
            return
        }
        coroutineLauncher.launchInViewLifecycle {
            try {
                val phoneNumbers = phoneNumbersSource.invoke()
                responder.sendMessage(message.withPayload(FetchPhoneNumbersResponse(phoneNumbers)))
            } catch (e: Exception) {
                responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Phone numbers could not be fetched"))
            }
        }
    }
}
