package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Minecraft 1.8.9's EntityAITasks, written from the mod's callers; not the real class.
 */
public class EntityAITasks {
    public final List<EntityAITasks.EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITasks.EntityAITaskEntry>();
    private final List<EntityAITasks.EntityAITaskEntry> executingTaskEntries = new ArrayList<EntityAITasks.EntityAITaskEntry>();
    private int tickCount;
    private final int tickRate = 3;

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    /**
     * As the game does: every third call each task is (re)considered in the order added, a task
     * starting only if no running task of lower priority number shares a mutex bit; on other calls
     * running tasks that cannot continue are reset. Every running task is then updated.
     */
    public void func_75774_a() {
        if (tickCount++ % tickRate == 0) {
            for (EntityAITaskEntry entry : field_75782_a) {
                if (executingTaskEntries.contains(entry)) {
                    if (canUse(entry) && entry.field_75733_a.func_75253_b()) {
                        continue;
                    }
                    entry.field_75733_a.func_75251_c();
                    executingTaskEntries.remove(entry);
                }
                if (canUse(entry) && entry.field_75733_a.func_75250_a()) {
                    entry.field_75733_a.func_75249_e();
                    executingTaskEntries.add(entry);
                }
            }
        } else {
            Iterator<EntityAITaskEntry> iterator = executingTaskEntries.iterator();
            while (iterator.hasNext()) {
                EntityAITaskEntry entry = iterator.next();
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_75733_a.func_75251_c();
                    iterator.remove();
                }
            }
        }
        for (EntityAITaskEntry entry : executingTaskEntries) {
            entry.field_75733_a.func_75246_d();
        }
    }

    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : field_75782_a) {
            if (other != entry && executingTaskEntries.contains(other)) {
                if (entry.field_75731_b >= other.field_75731_b) {
                    if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) {
                        return false;
                    }
                } else if (!other.field_75733_a.func_75252_g()) {
                    return false;
                }
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
