package unnamed;

/**
 * The get payment status of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetPaymentStatus {
    public final PaymentsRepository paymentsRepository;

    public GetPaymentStatus(PaymentsRepository paymentsRepository) {
        this.paymentsRepository = paymentsRepository;
    }
}
