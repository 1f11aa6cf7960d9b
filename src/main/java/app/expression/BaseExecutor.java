/*
 * Executor base: bindContext copies the collaborators of a TextLookup into public fields, and
 * execute records its argument in result and returns OP_TWO until reset clears it.
 */
package app.expression;

import com.vivo.advv.vaf.expr.engine.DataManager;

import app.bytecode.ByteReader;
import app.engine.CodeReader;
import app.engine.TableSource;
import app.engine.TargetResolver;
import app.engine.TextLookup;

public abstract class BaseExecutor {

    private static final String TAG = "Executor_TMTEST";

    /**
     * Status codes of execute: the executors here return OP_ONE when they complete an operation
     * and OP_TWO on a type error or from this base execute.
     */
    public static final int OP_ONE = 1;
    public static final int OP_TWO = 2;

    public TextLookup dataSource;

    /**
     *  Data manager
     */
    public DataManager dataManager;

    public ByteReader commandSource;

    public TableSource tableSource;

    public CodeReader taskModel;

    /**
     * Argument of the last execute call
     */
    public Object result;

    public TargetResolver listener;

    public void bindContext(TextLookup dataSource) {
        // The fields are a snapshot taken at bind time; if the lookup later hands out other
        // objects, bindContext must be called again.
        this.dataSource = dataSource;
        commandSource = dataSource.getCommandSource();
        tableSource = dataSource.getTableSource();
        taskModel = dataSource.getTaskModel();
        listener = dataSource.getListener();
        dataManager = dataSource.getDataManager();
    }

    /**
     * Execute task
     *
     * @param result argument kept until reset
     */
    public int execute(Object result) {
        this.result = result;
        return OP_TWO;
    }

    /**
     * Clears the stored argument
     */
    public void reset() {
        this.result = null;
    }

    /**
     * Does nothing here; subclasses may override
     */
    public void release() {

    }
}
