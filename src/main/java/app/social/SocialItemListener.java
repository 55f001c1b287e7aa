/*
 * Callback that receives a clicked SocialItem together with a nullable Integer.
 */
package app.social;

public interface SocialItemListener {
    void onItemClick(SocialItem socialItem, Integer num);
}
