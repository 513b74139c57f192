package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.functions.Function1;

/**
 * ResultHandlerFunction's kind 2: only AccountRemover.removeAllAccounts builds it, and nothing
 * calls that method or constructs an AccountRemover. Left out of the build: ItemTransform,
 * TransformAdapter and LazySequence.transform are not in the tree, and AccountRemover.removeAccount
 * is a DataSource2, which has no execute(String).
 */
public final class ResultHandlerFunctionRoles implements Function1 {
    public final Object target;
    public final Object source;

    public ResultHandlerFunctionRoles(Object target, Object source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        Deferred2 deferred = (Deferred2)this.target;
        AccountRemover accountRemover = (AccountRemover)this.source;
        // The argument must be a list of users; each user that the transform lets through
        // has its account removed one at a time, in list order.
        LazySequence sequence = LazySequence.fromIterable((List)object);
        ItemTransform itemTransform = new ItemTransform(1);
        Iterator iterator = sequence.transform(new TransformAdapter(itemTransform, 1)).iterator;
        while (iterator.hasNext()) {
            LoginUserInfo loginUserInfo = (LoginUserInfo)iterator.next();
            accountRemover.removeAccount.execute(loginUserInfo.id);
            Unit result = Unit.INSTANCE;
        }
        // The deferred resolves with null only once every removal call has returned; an
        // exception thrown by a removal leaves it unresolved.
        deferred.resolve(null);
        return deferred;
    }
}
