/*
 * Two named int compile-time constants, inlined into every class reading them.
 */
package me.drakeet.seashell;

public final class R$integer
{
    public static final int abc_max_action_buttons = 2131296257;

    public static final int preference_fragment_scrollbarStyle = 2131296256;
}
