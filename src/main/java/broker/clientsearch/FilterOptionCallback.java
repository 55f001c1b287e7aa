package broker.clientsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told which search option was tapped in the option list.
 */
public interface FilterOptionCallback extends Function1<ClientListFragment, Unit> {
}
