/*
 * Supplies a script-builder function body. Invoked on a FunctionScope receiver, it declares one
 * parameter typed by styleName with the parameter qualifiers and a return typed by altStyleName
 * with the return and argument qualifiers, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyStylesAction implements Function1
{
    public final String styleName;
    public final String altStyleName;
    
    @Override
    public final Object invoke(final Object o) {
        final ScriptBuilder.ClassScope.FunctionScope scope = (ScriptBuilder.ClassScope.FunctionScope)o;
        // A null receiver passes the cast but fails here, before anything is declared.
        Intrinsics.checkNotNullParameter((Object)scope, "$this$function");
        scope.parameter(this.styleName, new JavaTypeQualifiers[] { DefaultAnnotationList.PARAMETER_QUALIFIERS });
        scope.returns(this.altStyleName, new JavaTypeQualifiers[] { DefaultAnnotationList.RETURN_QUALIFIERS, DefaultAnnotationList.ARGUMENT_QUALIFIERS });
        return Unit.INSTANCE;
    }
    
    public ApplyStylesAction(final String styleName, final String altStyleName) {
        this.styleName = styleName;
        this.altStyleName = altStyleName;
    }
}
