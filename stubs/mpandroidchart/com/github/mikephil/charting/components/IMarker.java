// Stand-in for MPAndroidChart's components.IMarker: what Chart.setMarker takes (plain stand-in, no drawing).
package com.github.mikephil.charting.components;

public interface IMarker {
}
