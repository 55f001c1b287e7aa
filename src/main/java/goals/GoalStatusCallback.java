/*
 * One-argument callback that reads a JSON response and, when its status is 0, opens screen 49 on
 * the owning fragment's host activity. The client activity is preferred, the broker activity is
 * used only when there is no client activity, and nothing happens if neither is set.
 */
package goals;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class GoalStatusCallback extends Lambda implements Function1 {

    public final GoalDetailsFragment owner;

    @Override
    public final Object invoke(Object obj) {
        JSONObject info = (JSONObject) obj;
        // optInt returns 0 when status is absent or not numeric, so such a response also takes the
        // navigation path.
        int status = info.optInt("status");
        if (status == 0) {
            GoalDetailsFragment goalDetailsFragment = owner;
            ClientActivity clientActivity2 = goalDetailsFragment.clientActivity;
            if (clientActivity2 != null) {
                clientActivity2.openScreen(49, null);
            } else {
                BrokerActivity brokerActivity2 = goalDetailsFragment.brokerActivity;
                if (brokerActivity2 != null) {
                    brokerActivity2.openScreen(49, null);
                }
            }
        }
        return Unit.INSTANCE;
    }


    public GoalStatusCallback(GoalDetailsFragment goalDetailsFragment) {
        super(1);
        this.owner = goalDetailsFragment;
    }
}
