{"views":[]}
