package ads.guard;

/**
 * The AdGate that AdServices creates, over the risk records of ad.risk.AdRiskRecorder.
 */
public class RiskAdGate implements AdGate {
}
