/*
 * An immutable value holding one social link's icon, action id, name and link string, with
 * equality, hashing and a text form over all four fields.
 */
package app.social;


import app.util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SocialItem {
    public final int action;
    public final int icon;
    public final String links;
    public final String name;

    /**
     * The argument order is icon, action, name, links, which differs from the field order.
     */
    public SocialItem(int icon, int action, String name, String links) {
        this.name = name;
        this.links = links;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialItem)) {
            return false;
        }
        SocialItem socialItem = (SocialItem) obj;
        // Name and links compare null-safely, so two items with null names can still be equal.
        return Intrinsics.areEqual(this.name, socialItem.name) && Intrinsics.areEqual(this.links, socialItem.links) && this.icon == socialItem.icon && this.action == socialItem.action;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Folds name, links, icon and action with factor 31, counting null strings as 0. For
        // example, with both strings null, icon 2 and action 3, the result is 2 × 31 + 3 = 65.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.links;
        return Integer.hashCode(this.action) + ((Integer.hashCode(this.icon) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.links;
        int iconRes = this.icon;
        int actionId = this.action;
        return UrlBuilder.builder("SocialItem(name=", str, ", links=", str2, ", icon=").append(iconRes)
                .append(", action=").append(actionId).append(")").toString();
    }
}
