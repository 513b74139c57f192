package unnamed;

import com.elrefen.deferred.Deferred2;

import java.util.concurrent.Callable;

/**
 * The delayed retry of a device status check: it asks for the status again and hands the answer
 * back to the coordinator, which settles the deferred or schedules the next retry.
 */
public final class CheckStatusRetryJob implements Callable<Void> {
    public final LoginFlowCoordinator coordinator;
    public final StatusRequest statusRequest;
    public final DeviceStatus lastStatus;
    public final Deferred2 deferred;

    public CheckStatusRetryJob(LoginFlowCoordinator coordinator, StatusRequest statusRequest, DeviceStatus lastStatus, Deferred2 deferred) {
        this.coordinator = coordinator;
        this.statusRequest = statusRequest;
        this.lastStatus = lastStatus;
        this.deferred = deferred;
    }

    @Override
    public final Void call() {
        this.coordinator.handleDeviceStatus(this.statusRequest.fetch(), this.statusRequest, this.deferred);
        return null;
    }
}
