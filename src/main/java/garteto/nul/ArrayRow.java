/*
 * Holds one sparse row of float coefficients keyed by solver variable id, on behalf of the row
 * passed in as owner. Three parallel arrays form a singly linked list that starts at head and ends
 * at -1: variableIds and values hold each entry, and nextIndex links each slot to the next. put
 * and update keep ids ascending along the chain. Every insert and removal also adjusts the
 * variable's usageInRowCount and its membership through addToRow and removeFromRow, while pool
 * turns stored ids back into variables.
 */
package garteto.nul;

import androidx.constraintlayout.solver.SolverVariable;

import java.util.Arrays;

public class ArrayRow  {

  /**
   * Slot of the first entry in the chain, or -1 when the row is empty.
   */
  public int head = -1;
  /**
   * Last slot handed out in sequence; once full is set it instead points at a slot freed by remove
   * or update, which the next insert tries first.
   */
  public int tail = -1;
  /**
   * Length of the three arrays; when no slot is free it doubles, e.g. 8 becomes 16 and the new
   * entry lands in slot 8.
   */
  public int CAPACITY = 8;

  /**
   * Only remove touches this field in this class, clearing it when the removed variable matches.
   */
  public SolverVariable lastVariable = null;
  /**
   * Track variables by id
   */
  public int[] variableIds = new int[CAPACITY];
  public int[] nextIndex = new int[CAPACITY];

  /**
   * Number of linked entries; every walk stops after size steps as well as at -1.
   */
  public int size = 0;

  public float[] values = new float[CAPACITY];

  /**
   * Walks the chain detaching each variable from owner, then resets head, tail, full and size so
   * the next insert starts again at slot 0.
   */
  public final void clear() {
    int nextIndex = head;
    for (int i = 0; nextIndex != -1 && i < size; i++) {
      SolverVariable v = pool.variables[variableIds[nextIndex]];
      if (v != null) {
        v.removeFromRow(owner);
      }
      nextIndex = this.nextIndex[nextIndex];
    }
    head = -1;
    tail = -1;
    full = false;
    size = 0;
  }
  /**
   * Set once tail reaches the last slot; from then on inserts look for slots marked with id -1
   * instead of advancing tail.
   */
  public boolean full = false;
 public final androidx.constraintlayout.solver.ArrayRow owner;
 public final VariablePool pool;

  public ArrayRow(androidx.constraintlayout.solver.ArrayRow owner, VariablePool pool) {
    this.owner = owner;
    this.pool = pool;
  }

  /**
   * True when the variable sits in at most one row, as counted by usageInRowCount, which inserts
   * raise and removals lower.
   */
  public final boolean isSimple(SolverVariable solverVariable) {
    return solverVariable.usageInRowCount <= 1;
  }

   /**
    * Index counts positions along the chain, not array slots; a negative or too large index gives
    * 0.
    */
   public final float getValueAt(int index) {
     int i = head;
     int counter = 0;
     while (i != -1 && counter < size) {
       if (counter == index) {
         return values[i];
       }
       i = nextIndex[i];
       counter++;
     }
     return 0;
   }

  /**
   * Sets the coefficient of a variable; a zero coefficient removes the variable.
   */
  public final void put(SolverVariable solverVariable, float v) {
    // Zero coefficients are never stored, so setting 0 removes the entry and its row membership.
    if (v == 0) {
      remove(solverVariable, true);
      return;
    }

    if(head==-1){
      // first entry of an empty row
      head = 0;
      values[head] = v;
      variableIds[head] = solverVariable.id;
      nextIndex[head] = -1;
      solverVariable.usageInRowCount++;
      solverVariable.addToRow(owner);
      size++;
      if (!full) {
        tail++;
        if (tail >= variableIds.length) {
          full = true;
          tail = variableIds.length - 1;
        }
      }
      return;
    }
    int i = head;
    int aligned = -1;
    int counter = 0;
    // One pass finds an existing entry to overwrite or records where to insert; with ids 3 and 7
    // and new id 5, aligned ends at the slot of 3.
    while(i!=-1 && counter<size){
      if(variableIds[i] == solverVariable.id){
        values[i] = v;
        return;
      }
      if(variableIds[i] < solverVariable.id){
        aligned = i; // last entry with a smaller id
      }
      i = nextIndex[i];
      counter++;
    }
    // Slot choice: the next sequential slot while not full; when full, the freed slot tail points
    // at, else a scan for an id of -1; with none free the arrays grow.
    int j = tail + 1;
    if(full) {
      j = variableIds[tail] != -1 ? variableIds.length :tail;
    }

    if(j >= variableIds.length && size < variableIds.length){ // reuse a free slot
      for(int k=0;k<variableIds.length;k++){
        if(variableIds[k] == -1){
          j = k;
          break;
        }
      }
    }

    // Arrays.copyOf pads with zeros; tail becomes the old last slot so the increment below moves
    // it onto the new slot.
    if(j >= variableIds.length ){ // no free slot left: grow the arrays
      j = variableIds.length;
      CAPACITY *= 2;
      full = false;
      tail = j-1;
      values = Arrays.copyOf(values,CAPACITY);
      variableIds = Arrays.copyOf(variableIds,CAPACITY);
      nextIndex = Arrays.copyOf(nextIndex,CAPACITY);
    }

    variableIds[j] = solverVariable.id;
    values[j] = v;
    if(aligned!=-1){
      nextIndex[j] = nextIndex[aligned];
      nextIndex[aligned] = j;
    }else{
      nextIndex[j] = head;
      head = j;
    }
    solverVariable.usageInRowCount++;
    solverVariable.addToRow(owner);
    size++;
    if(!full){
      tail++;
    }
    if(size >= variableIds.length){
      full = true;
    }
    if (tail >= variableIds.length) {
      full = true;
      tail = variableIds.length - 1;
    }
  }

  /**
   * Adds to the coefficient of a variable; the variable is removed when the sum becomes zero.
   */
  public final void update(SolverVariable solverVariable, float v, boolean removeFromDefinition) {
    // Unlike put, a zero change leaves the row untouched.
    if (v == 0) return;

    if(head==-1){
      // first entry of an empty row
      head = 0;
      values[head] = v;
      variableIds[head] = solverVariable.id;
      nextIndex[head] = -1;
      solverVariable.usageInRowCount++;
      solverVariable.addToRow(owner);
      size++;
      if (!full) {
        tail++;
        if (tail >= variableIds.length) {
          full = true;
          tail = variableIds.length - 1;
        }
      }
    }else{
      int i = head;
      int aligned = -1;
      int counter = 0;
      while(i!=-1 && counter<size){
        if(variableIds[i] == solverVariable.id){
          values[i] += v;
          // An exact zero sum unlinks the entry, e.g. 2.5 updated by -2.5; aligned is the
          // predecessor because ids ascend along the chain.
          if(values[i] == 0){ // remove from row
            if(i==head){
              head = nextIndex[i];
            }else{
              nextIndex[aligned] = nextIndex[i];
            }
            // Membership is dropped only on request, but usageInRowCount and size always drop.
            if(removeFromDefinition){
            	solverVariable.removeFromRow(owner);
            }
            if(full){
              tail = i;
            }
            solverVariable.usageInRowCount--;
            size--;
            variableIds[i] = -1;
          }
          return;
        }
        if(variableIds[i] < solverVariable.id){
          aligned = i; // last entry with a smaller id
        }
        i = nextIndex[i];
        counter++;
      }
      int j = tail + 1;
      if(full) {
        j = variableIds[tail] != -1 ? variableIds.length :tail;
      }

      if(j >= variableIds.length && size < variableIds.length){ // reuse a free slot
        for(int k=0;k<variableIds.length;k++){
          if(variableIds[k] == -1){
            j = k;
            break;
          }
        }
      }

      if(j >= variableIds.length ){ // no free slot left: grow the arrays
        j = variableIds.length;
        CAPACITY *= 2;

        full = false;
        tail = j-1;
        values = Arrays.copyOf(values,CAPACITY);
        variableIds = Arrays.copyOf(variableIds,CAPACITY);
        nextIndex = Arrays.copyOf(nextIndex,CAPACITY);
      }

      variableIds[j] = solverVariable.id;
      values[j] = v;
      if(aligned!=-1){
        nextIndex[j] = nextIndex[aligned];
        nextIndex[aligned] = j;
      }else{
        nextIndex[j] = head;
        head = j;
      }
      solverVariable.usageInRowCount++;
      solverVariable.addToRow(owner);
      size++;
      if(!full){
        tail++;
      }
      if (tail >= variableIds.length) {
        full = true;
        tail = variableIds.length - 1;
      }
    }

  }

  /**
   * Returns the removed coefficient, or 0 when the variable is absent; lastVariable is cleared
   * even if no entry matches.
   */
  public final float remove(SolverVariable variable, boolean removeFromDefinition) {
    if(lastVariable == variable){
      lastVariable = null;
    }

    if(head == -1){
      return 0;
    }
    int i = head;
    int aligned = -1;
    int counter = 0;
    while(i!=-1 && counter<size){
      if(variableIds[i] == variable.id){
        if(i==head){
          head = nextIndex[i];
        }else{
          nextIndex[aligned] = nextIndex[i];
        }
        if(removeFromDefinition){
          variable.removeFromRow(owner);
        }
        variable.usageInRowCount--;
        size--;
        variableIds[i] = -1;
        if(full)tail = i;
        return values[i];
      }
      // Here aligned is simply the previous entry, so unlinking does not depend on id order.
      aligned=i;
      i=nextIndex[i];
      counter++;
    }
    return 0;
  }

  /**
   * Return the variable based on the given column number
   *
   * @param index the column number that determines the variable
   * @return the variable that is responsible for this column
   */
  public final SolverVariable getVariable(int index) {
    int nextIndex = head;
    int counter =0;
    while(nextIndex!=-1 && counter<size){
      if(counter==index){
        return pool.variables[variableIds[nextIndex]];
      }
      nextIndex = this.nextIndex[nextIndex];
      counter++;
    }
    return null;
  }

  /**
   * Return the coefficient based on the variable
   *
   * @param v the variable that is responsible for this coefficient
   * @return the coefficient associated with this variable
   */
   public final float getValueFor(SolverVariable v) {
      // Returns 0 for an absent variable; no stored coefficient is zero, since zero results are
      // removed.
      int i = head;
      int counter = 0;
      while(i!=-1 && counter<size){
        if(variableIds[i] == v.id){
          return values[i];
        }
        i = nextIndex[i];
        counter++;
      }
      return 0;
  }

  @Override
  public String toString() {
    int i = head;
    String s = "";
    int counter = 0;
    while (i != -1 && counter < size) {
      s += " -> " + values[i] + " : " + pool.variables[variableIds[i]];
      i = nextIndex[i];
      counter++;
    }
    return s;
  }

  /**
   * Among entries with a negative coefficient, picks the lowest one whose variable is SLACK or
   * ERROR, is not the excepted variable and is not flagged true in aVariableAvailability (null
   * flags none). E.g. slack at -1 and error at -3 give the error variable; ties keep the first in
   * chain order; null when nothing qualifies.
   */
  public SolverVariable getPivotCandidate(boolean[] aVariableAvailability, SolverVariable exceptSolverVariable) {
    int counter = 0;
    int i = head;
    SolverVariable v = null;
    float currentValue = 0;
    while (i!=-1 && counter<size) {
      if (values[i] < 0) {
        SolverVariable pContender = pool.variables[variableIds[i]];
        if (
          (aVariableAvailability == null || !aVariableAvailability[pContender.id])
            && pContender != exceptSolverVariable
        ) {
          if (pool.types[pContender.id] == SolverVariable.Type.SLACK || pool.types[pContender.id] == SolverVariable.Type.ERROR) {
            if (values[i] < currentValue) {
              currentValue = values[i];
              v = pContender;
            }
          }
        }
      }
      i = nextIndex[i];
      counter++;
    }
    return v;
  }

}
