package app.liveness

import y3.d_2
import y3.l_2

object FaceTrackerSetup {

    /**
     * Builds a new list on each call, so callers never share one instance.
     */
    private fun buildLandmarks(): ArrayList<l_2> {
        val landmarks = ArrayList<l_2>()
        landmarks.add(l_2.Eye)
        landmarks.add(l_2.Mouth)
        landmarks.add(l_2.HeadRight)
        return landmarks
    }

    /**
     * Every value is a fixed literal, so repeated calls apply the same configuration.
     */
    fun configureTracker() {
        val base = d_2.k().i()
        base.M(0.4f)
        base.O(100f)
        base.N(200f)
        base.i0(0.4f)
        base.m0(0.4f)
        base.k0(0.4f)
        base.j0(0.4f)
        base.h0(0.4f)
        base.l0(0.4f)
        base.g0(0.4f)
        base.X(15)
        base.Z(15)
        base.Y(15)
        base.e0(200)
        base.f0(0.6f)
        base.U(0.7f)
        base.P(3)
        base.c0(buildLandmarks())
        base.a0(true)
        base.t0(true)
        base.r0(1f)
        base.Q(640)
        base.R(480)
        base.T(1.5f)
        base.s0(0)
        base.u0(15000L)
        base.W(0.4f)
        base.V(1f)

        // The object is handed back through x only after all setters have run.
        d_2.k().x(base)
    }
}
