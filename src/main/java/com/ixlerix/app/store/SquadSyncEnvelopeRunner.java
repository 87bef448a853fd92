/*
 * Wraps SquadSyncEnvelope.provide() as a no-argument action whose invoke returns its result.
 */
package com.ixlerix.app.store;

import unnamed.ActionLambda;

public final class SquadSyncEnvelopeRunner implements ActionLambda {
    @Override
    public final Object invoke() {
        return SquadSyncEnvelope.provide();
    }
}
