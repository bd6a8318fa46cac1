package operations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The file operations a confirmation dialog asks about. Each takes the dialog's Boolean answer;
 * the dialog itself starts the operation on yes, so the answer needs no further work.
 */
public enum OperationType implements Function1<Boolean, Unit> {
    DELETE;

    @Override
    public Unit invoke(Boolean answer) {
        answer.booleanValue();
        return Unit.INSTANCE;
    }
}
