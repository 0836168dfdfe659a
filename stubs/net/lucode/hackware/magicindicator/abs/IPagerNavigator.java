// Stand-in for MagicIndicator's navigator type (not served).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
}
