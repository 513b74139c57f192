package unnamed;

// The target is a job executor or curve parameters, depending on which role the instance is used for.
public final class JobListener implements com.elrefen.commons.concurrent.CancelableJob.Completer, DoubleUnaryOp {
    public final Object target;

    public JobListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void complete(com.elrefen.deferred.Deferred deferred) {
        ((com.elrefen.commons.concurrent.JobExecutor) this.target).jobsByPromise.remove(deferred);
    }

    @Override
    public double apply(double d) {
        // Throws ClassCastException unless the target was given as CurveParams.
        CurveParams curveParams = (CurveParams) this.target;
        float[] defaultPoints = CurveMath.DEFAULT_POINTS;
        return CurveMath.evaluate(curveParams, d);
    }
}
