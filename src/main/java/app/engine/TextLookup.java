package app.engine;

import com.vivo.advv.vaf.expr.engine.DataManager;

import app.bytecode.ByteReader;

/**
 * What an expression executor runs against: its code, its tables, its task and the data.
 */
public interface TextLookup {

    /**
     * This is not the proxy.TextLookup that VideoCache uses.
     */
    ByteReader getCommandSource();

    TableSource getTableSource();

    CodeReader getTaskModel();

    TargetResolver getListener();

    DataManager getDataManager();
}
