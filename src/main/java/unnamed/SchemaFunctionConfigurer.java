/*
 * Configures a function scope using the stored names. It declares the table name with one argument
 * type and the column name with three, then defines the table name with one; every slot holds the
 * default argument type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaFunctionConfigurer implements Function1 {
   public final String tableName;
   public final String columnName;

   public SchemaFunctionConfigurer(String tableName, String columnName) {
      this.tableName = tableName;
      this.columnName = columnName;
   }

   @Override
   public final Object invoke(Object receiver) {
      // Fails on a null receiver, and the cast throws if the receiver is not a FunctionScope.
      Intrinsics.checkNotNullParameter((ScriptBuilder.Scope.FunctionScope)receiver, "$this$function");
      // Array sizes match the argument counts: one for define, three for the column declaration
      // and one for the table declaration.
      ArgumentType[] defineTypes = new ArgumentType[1];
      ArgumentType[] columnTypes = new ArgumentType[3];
      ArgumentType[] tableTypes = new ArgumentType[1];
      ArgumentType defaultType = ArgumentTypes.defaultType;
      tableTypes[0] = defaultType;
      columnTypes[0] = defaultType;
      columnTypes[1] = defaultType;
      columnTypes[2] = defaultType;
      ((ScriptBuilder.Scope.FunctionScope)receiver).declare(this.tableName, tableTypes);
      // Filled between the two declarations but read only by the define call, which runs after
      // both declare calls.
      defineTypes[0] = defaultType;
      ((ScriptBuilder.Scope.FunctionScope)receiver).declare(this.columnName, columnTypes);
      ((ScriptBuilder.Scope.FunctionScope)receiver).define(this.tableName, defineTypes);
      return Unit.INSTANCE;
   }
}
