package unnamed;

/**
 * The get payment methods of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetPaymentMethods {
    public final PaymentsRepository paymentsRepository;

    public GetPaymentMethods(PaymentsRepository paymentsRepository) {
        this.paymentsRepository = paymentsRepository;
    }
}
